/*
 * Receives a link string, such as a launch URI.
 */
package com.rensalix.link;

public interface LinkListener {

    void onLink(String link);
}
