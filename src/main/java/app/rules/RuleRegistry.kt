package app.rules

import android.util.Log
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArraySet
import ga.u_2
import org.json.JSONObject
import va.h0_2
import va.s_2

/**
 * Holds the parsed rules; loadRules replaces both collections wholesale from the app settings
 * JSON.
 */
object RuleRegistry {

    val TAG: String = RuleRegistry::class.java.canonicalName

    var rulesLoaded = false

    /**
     * List containing information of rules present.
     *
     * (eventName (Rule) -> paramName -> RestrictiveParamName)
     */
    val rules = ArrayList<Rule>()

    /** Set containing the events whose rule has a process_event_name entry. */
    val processEventNames: MutableSet<String> = CopyOnWriteArraySet()

    /** Gets the restrictive parameter name */
    fun getMatchedRuleType(eventName: String, paramName: String): String? {
        // Returns null without looking at the rules when the ab.a_2 check on this object is set.
        if (ab.a_2.b(this)) {
            return null
        }
        return try {
            // Iterates a snapshot so a concurrent loadRules clearing the list cannot break this
            // loop.
            val rulesCopy = ArrayList(rules)
            for (rule in rulesCopy) {
                if (eventName == rule.key) {
                    for (key in rule.params.keys) {
                        if (paramName == key) {
                            return rule.params[key]
                        }
                    }
                }
            }
            // No rule for the event, or no matching parameter, gives null.
            null
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
            null
        } catch (th: Throwable) {
            ab.a_2.a(this, th)
            null
        }
    }

    /**
     * Read the rules from the app settings and parse the json into eventName (Rule) -> paramName ->
     * RestrictiveParamName format
     */
    fun loadRules() {
        if (ab.a_2.b(this)) {
            return
        }
        try {
            val appId = u_2.b()
            // Without settings or with empty rules text, the old rules stay in place.
            val settings = s_2.f(appId, false) ?: return
            val rules = settings.m
            if (rules == null || rules.isEmpty()) {
                return
            }
            val rulesJsonObject = JSONObject(rules)
            // Clearing happens only after the JSON parses, so invalid JSON keeps the previous
            // rules.
            RuleRegistry.rules.clear()
            processEventNames.clear()
            val keys = rulesJsonObject.keys()
            while (keys.hasNext()) {
                val ruleKey = keys.next()
                val rule = rulesJsonObject.getJSONObject(ruleKey)
                if (rule != null) {
                    val rpArray = rule.optJSONObject("restrictive_param")
                    val rule1 = Rule(ruleKey, HashMap())
                    // A rule without restrictive_param is never added to rules, yet can still mark
                    // a process event name.
                    rpArray?.let {
                        rule1.params = h0_2.i(it)
                        RuleRegistry.rules.add(rule1)
                    }
                    if (rule.has("process_event_name")) {
                        processEventNames.add(rule1.key)
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed rules are ignored
        } catch (th: Throwable) {
            ab.a_2.a(this, th)
        }
    }

    class Rule(var key: String, var params: Map<String, String>)
}
