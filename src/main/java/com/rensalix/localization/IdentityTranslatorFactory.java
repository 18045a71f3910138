/*
 * Hands out a new IdentityTranslator on each get call, through one shared factory instance that
 * provider returns.
 */
package com.rensalix.localization;

public final class IdentityTranslatorFactory implements dagger.internal.Factory<IdentityTranslator> {

    private static final IdentityTranslatorFactory INSTANCE = new IdentityTranslatorFactory();

    @Override
    public IdentityTranslator get() {
        return new IdentityTranslator();
    }

    public static dagger.internal.Factory<IdentityTranslator> provider() {
        return INSTANCE;
    }

}
