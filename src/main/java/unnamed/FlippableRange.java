/*
 * Keeps a pair of ints (firstValue, secondValue) that can be swapped in role by a flipped flag.
 * The pair is refilled from either default bounds or override bounds, and in override bounds
 * Integer.MIN_VALUE means "not set". setDefaults, setOverrides and setFlipped all write the pair
 * directly, so the most recent call decides its contents.
 */
package unnamed;

public class FlippableRange {
    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // - Constants
    private static final int INVALID_VALUE = Integer.MIN_VALUE;

    // - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -
    // - Fields
    public int firstValue   = 0;
    public int secondValue  = 0;
    public int overrideMin  = INVALID_VALUE;
    public int overrideMax  = INVALID_VALUE;
    public int defaultMin   = 0;
    public int defaultMax   = 0;
    public boolean isFlipped   = false;
    public boolean isOverridden = false;


    /**
     * When flipped, the active value is firstValue. Otherwise it is secondValue. getInactive
     * returns the other one.
     */
    public int getActive() {
        return isFlipped
                ? firstValue
                : secondValue;
    }

    public int getFirstValue() {
        return firstValue;
    }

    public int getSecondValue() {
        return secondValue;
    }

    public int getInactive() {
        return isFlipped
                ? secondValue
                : firstValue;
    }



    /**
     * Clears the override flag, so a later setFlipped falls back to the defaults. A bound equal to
     * Integer.MIN_VALUE leaves both its default and its current value unchanged. The values are
     * written without looking at isFlipped.
     */
    public void setDefaults(int minimum, int maximum) {
        isOverridden = false;
        if(minimum != INVALID_VALUE) {
            firstValue = defaultMin = minimum;
        }
        if(maximum != INVALID_VALUE) {
            secondValue = defaultMax = maximum;
        }
    }

    /**
     * Does nothing if the state is unchanged. With overrides, flipping to true sets first =
     * overrideMax and second = overrideMin, and each falls back to a default when it is unset. For
     * example, with overrides (MIN_VALUE, 9) and defaults (0, 5), flipping gives first 9 and
     * second 5. Without overrides, both directions reset to (defaultMin, defaultMax).
     */
    public void setFlipped(boolean value) {
        if(value == isFlipped)
            return;

        isFlipped = value;
        if(isOverridden) {
            if(value) {
                firstValue = overrideMax != INVALID_VALUE ? overrideMax : defaultMin;
                secondValue  = overrideMin != INVALID_VALUE ? overrideMin : defaultMax;
            }
            else {
                firstValue = overrideMin != INVALID_VALUE ? overrideMin : defaultMin;
                secondValue  = overrideMax != INVALID_VALUE ? overrideMax : defaultMax;
            }
        }
        else {
            firstValue = defaultMin;
            secondValue  = defaultMax;
        }
    }

    /**
     * Stores both overrides as given, including MIN_VALUE, and sets isOverridden. Only the bounds
     * that are set replace current values, with max going into firstValue when flipped and min
     * going there otherwise.
     */
    public void setOverrides(int minimum, int maximum) {
        overrideMin = minimum;
        overrideMax = maximum;
        isOverridden = true;

        if(isFlipped) {
            if(maximum != INVALID_VALUE) {
                firstValue = maximum;
            }
            if(minimum != INVALID_VALUE) {
                secondValue = minimum;
            }
        }
        else {
            if(minimum != INVALID_VALUE) {
                firstValue = minimum;
            }
            if(maximum != INVALID_VALUE) {
                secondValue = maximum;
            }
        }
    }
}
