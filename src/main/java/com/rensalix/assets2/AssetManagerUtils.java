/*
 * Returns an asset from a libGDX AssetManager, loading it synchronously first if needed: an
 * unloaded path is queued, finishLoadingAsset blocks until that asset is ready, then get returns
 * it.
 */
package com.rensalix.assets2;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.log.Logger;

public final class AssetManagerUtils {
  public static <T> T loadAsset(Logger logger, AssetManager assetManager, String path, Class<T> typeClass) {
    if (!assetManager.isLoaded(path)) {
      logger.log("[AssetManagerUtils] Asset %s is not loaded. Loading it", path);
      assetManager.load(path, typeClass);
      assetManager.finishLoadingAsset(path);
    } else {
      logger.log("[AssetManagerUtils] Asset %s is already loaded.", path);
    }
    return assetManager.get(path, typeClass);
  }
}
