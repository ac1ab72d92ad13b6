/*
 * Supplies the creation extras for a ViewModel lookup. It uses the given producer's extras first,
 * then the owner's default extras, and falls back to an empty set when neither is available.
 */
package com.obroria.likes.ui.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The supplied producer wins; the owner is only resolved when it yields nothing
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }

        // The lazy owner is read here for the first time, so this call never creates it when the
        // producer returns non-null extras.
        val owner = this.ownerProducer.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
