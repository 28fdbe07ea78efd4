/*
 * A callback for in-app billing outcomes. It receives either an error code, or the product id with
 * its transaction details after a purchase.
 */
package com.valvilix.utils;

import com.anjlab.android.iab.v3.TransactionDetails;

public interface IBillingCallback
{
    void billingError(int errorCode);

    void productPurchased(String productId, TransactionDetails details);
}
