package app.rules;

/**
 * The kind of a tracking rule: a call with a quoted argument list, such as
 * set('tid', 'key', 'value'), or None for text that is no rule.
 */
public enum RuleType {
    None,
    Call;

    public static RuleType fromRule(String rule) {
        return rule != null && TrackRule.parseArgs(rule) != null ? Call : None;
    }
}
