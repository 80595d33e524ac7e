/*
 * Base of the models that build themselves from a response string; parse returns Object so a
 * subclass can return a list or a single model.
 */
package app.promo.model.base;

public abstract class AdBase {
    public abstract Object parse(String data);
}
