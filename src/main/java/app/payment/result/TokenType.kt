package app.payment.result

/** What a bank-linking session hands back: account data, an instant-debits payment method, or a token. */
enum class TokenType { ForData, ForInstantDebits, ForToken }
