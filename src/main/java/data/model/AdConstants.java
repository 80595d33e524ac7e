/*
 * Gathers six strings taken from Constants under these names; two are marked deprecated.
 */
package data.model;

import app.promo.Constants;

public interface AdConstants {

    String firstValue = Constants.firstConstant;
    String secondValue = Constants.secondConstant;
    String thirdValue = Constants.thirdConstant;
    @Deprecated
    String fourthValue = Constants.fourthConstant;
    String fifthValue = Constants.fifthConstant;
    @Deprecated
    String sixthValue = Constants.sixthConstant;
}
