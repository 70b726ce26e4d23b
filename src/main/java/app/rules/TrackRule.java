/*
 * Turns a JSON object's "name" text into a list of typed rules, and applies one kind of rule to a
 * key-value store. parseRules splits the text on semicolons, keeps only the pieces that
 * RuleType.fromRule does not map to None, and attaches each piece's quoted argument list from
 * parseArgs. handleTidRule then reads those arguments, so it needs a rule whose args were filled
 * in by parseRules.
 */
package app.rules;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import com.peldavex.ai.app.AppApplication;
import com.ai.util.SpUtils;

public class TrackRule {
    public RuleType type;
    public String name;
    public String[] args;

    public TrackRule(String name) {
        this.name = name;
    }

    public TrackRule(String name, RuleType type) {
        this.name = name;
        this.type = type;
    }

    public static List<TrackRule> parseRules(JSONObject json) {
        // Missing JSON, a missing or empty "name" (optString defaults to ""), or no matching
        // pieces all give an empty list, never null.
        ArrayList rules = new ArrayList();
        if (json != null) {
            String[] splitRules = splitRules(json.optString("name", ""));
            if (splitRules == null) {
                return rules;
            }
            for (int i = 0; i < splitRules.length; i++) {
                RuleType type = RuleType.fromRule(splitRules[i]);
                // Pieces that RuleType.fromRule maps to None are dropped, and so are the empty
                // pieces between doubled semicolons.
                if (type != RuleType.None) {
                    TrackRule trackRule = new TrackRule(splitRules[i], type);
                    trackRule.args = parseArgs(splitRules[i]);
                    rules.add(trackRule);
                }
            }
        }
        return rules;
    }

    public static void handleTidRule(TrackRule trackRule) {
        String[] args = trackRule.getArgs();
        // Acts only on exactly three arguments with "tid" first. The second becomes the store key
        // and the third the value, and the write is skipped if either is empty.
        if (args.length == 3 && TextUtils.equals("tid", args[0])) {
            SpUtils store = SpUtils.getInstance(AppApplication.Companion.getContext());
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                store.put(args[1], args[2]);
            }
        }
    }

    public static String[] splitRules(String text) {
        if (!TextUtils.isEmpty(text)) {
            // String.split drops trailing empty strings, so "a;b;" gives two pieces, while "a;;b"
            // keeps an empty middle piece.
            return text.split(";");
        }
        return null;
    }

    public static String[] parseArgs(String text) {
        ArrayList argList = new ArrayList();
        int indexOf = text.indexOf("(");
        int lastIndexOf = text.lastIndexOf(")");
        // There must be an opening parenthesis and a later closing one; "x)" or ")x(" returns
        // null.
        if (indexOf == -1 || lastIndexOf == -1 || lastIndexOf <= indexOf) {
            return null;
        }
        int i = indexOf + 1;
        // Splits on quote-comma-quote with optional spaces, and the -1 limit keeps empty trailing
        // parts. For example, x('tid', 'k', 'v') has the inner text 'tid', 'k', 'v', which splits
        // into "'tid", "k" and "v'". Removing quotes then gives tid, k and v.
        for (String part : text.substring(i, lastIndexOf).split("' *, *'", -1)) {
            argList.add(part.trim().replaceAll("'", "").replaceAll("\"", ""));
        }
        return (String[]) argList.toArray(new String[0]);
    }

    public RuleType getType() {
        return this.type;
    }

    public String getName() {
        return this.name;
    }

    public String[] getArgs() {
        return this.args;
    }
}
