/*
 * Exception subclass that only forwards message and cause to Exception's four constructors.
 */
package tv.melnolia.common.model.synchronization

class SynchronizationException : Exception {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
