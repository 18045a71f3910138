package com.rensalix.controller;

/**
 * Source of the menu theme; the settings menu is given one.
 */
public interface ThemeSource {
}
