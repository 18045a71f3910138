/*
 * Abstracts creation of a libGDX ApplicationAdapter so callers obtain one without naming its
 * class.
 */
package com.rensalix.di;

import com.badlogic.gdx.ApplicationAdapter;

public interface AppAdapterProvider {
  ApplicationAdapter createApplication();
}
