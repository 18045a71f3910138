package com.rensalix.billing;

/**
 * In-app purchases. Nothing in the game starts one, so it offers nothing yet.
 */
public final class PurchaseFlow {
}
