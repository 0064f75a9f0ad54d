// Stands in for FragNav (com.ncapdevi.fragnav): FragNavTransactionOptions.
// The animations FragNavController puts on its fragment transactions.
package com.ncapdevi.fragnav;

import androidx.annotation.AnimRes;

/**
 * Only enter and exit animations are kept here. The library's options also carry pop animations,
 * shared elements and allowStateLoss, among others.
 */
public class FragNavTransactionOptions {

    @AnimRes final int enterAnimation;
    @AnimRes final int exitAnimation;

    private FragNavTransactionOptions(Builder builder) {
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private int enterAnimation;
        private int exitAnimation;

        private Builder() {
        }

        public Builder setEnterAnimation(@AnimRes int enterAnimation) {
            this.enterAnimation = enterAnimation;
            return this;
        }

        public Builder setExitAnimation(@AnimRes int exitAnimation) {
            this.exitAnimation = exitAnimation;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
