// Stands in for Grimoire (com.skoumal.grimoire, module wand-recyclerview): ExtrasBinder.
// Sets the variables besides the item (a presenter, say) on each row binding that AsyncBindingAdapter binds.
package com.skoumal.grimoire.wand.recyclerview;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public interface ExtrasBinder {
    void bind(@NonNull ViewDataBinding binding);
}
