package com.rensalix.localization;

public final class IdentityTranslatorFactory implements a.a.c_2<IdentityTranslator> {

    private static final IdentityTranslatorFactory INSTANCE = new IdentityTranslatorFactory();

    /**
     * Returns a new instance per call; only the factory itself is shared.
     */
    @Override
    public IdentityTranslator get() {
        return new IdentityTranslator();
    }

    public static a.a.c_2<IdentityTranslator> provider() {
        return INSTANCE;
    }

}
