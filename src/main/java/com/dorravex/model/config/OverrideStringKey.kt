/*
 * Names four overridable strings; each entry's name is its exact declared camel-case spelling.
 */
package com.dorravex.model.config

enum class OverrideStringKey {
    addToBasketToastMessage,
    loginErrorMessage,
    cloneStoreDialogTitle,
    cloneStoreDialogMesssge,
}
