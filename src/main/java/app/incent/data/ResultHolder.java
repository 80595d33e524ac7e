/*
 * Carries an ad item together with a PlaceholderData listener; LaxActivity reads its item.
 */
package app.incent.data;

import app.incent.model.PlaceholderData;

public class ResultHolder {
    public AdItem item;
    public PlaceholderData adListener;
}
