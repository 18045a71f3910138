package com.rensalix.screen;

public final class ScreenLayoutConfig {
    final int margin;
    
    public ScreenLayoutConfig() {
        // Side margin in world units. computeBoardSize subtracts it from both sides.
        margin = 20;
    }
}
