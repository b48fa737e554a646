/**
 * Stands in for kotlin-reflect's FunctionDescriptor (R8 name xj.f; the app carried kotlin-reflect
 * renamed, which the build does not serve): the function that the operator checks of app.types
 * (TypeDescriptor) test. Nothing calls a member of it.
 */
package xj

interface f_2
