/*
 * A LinkListener whose onLink only logs the received link with the logger made from the given
 * factory.
 */
package com.rensalix.link;

import com.rensalix.log.Logger;
import com.rensalix.log.LoggerFactory;

public final class LinkOpener implements LinkListener {

    private final Logger log;

    public LinkOpener(final LoggerFactory loggerFactory) {
        this.log = loggerFactory.getLogger(getClass());
    }

    @Override
    public final void onLink(final String link) {
        log.log("Link opened %s", link);
    }
}
