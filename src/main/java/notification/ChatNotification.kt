package notification

import exception.CodedMessageException

/** News that arrives with a reply, such as the intimacy level going up; the code says which. */
class ChatNotification(code: String?, message: String?) : CodedMessageException(code, message)
