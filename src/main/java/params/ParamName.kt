/* Names the request parameter that a view model function's argument is sent as. */
package params

@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ParamName(val value: String)
