package com.peldavex.ai.util.trigger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Every onTriggerOnce call launches a collector that lives until the ViewModel's scope is
 * cancelled; all collectors share one triggered flag, so only the first match fires until reset.
 */
class DualConditionTrigger(private val viewModel: ViewModel) {

    private val firstCondition: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val secondCondition: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Emits whether both conditions are true, only when that changes
    private val triggerSignal: Flow<Boolean> = combine(firstCondition, secondCondition) { first, second ->
        first && second
    }.distinctUntilChanged()

    // Tracks if action has already been triggered
    private var triggered = false

    /**
     * Function to trigger action once both conditions are true
     */
    fun onTriggerOnce(action: () -> Unit) {
        viewModel.viewModelScope.launch {
            triggerSignal.collect {
                if (it && !triggered) {
                    triggered = true
                    action()  // Trigger the action once
                }
            }
        }
    }

    /**
     * Trigger action with custom conditions using lambdas
     */
    fun onTriggerOnce(customCondition: (Boolean, Boolean) -> Boolean, action: () -> Unit) {
        viewModel.viewModelScope.launch {
            // combine emits at once with the current values, so a customCondition true for (false,
            // false) fires immediately.
            combine(firstCondition, secondCondition) { first, second ->
                customCondition(first, second)
            }.distinctUntilChanged().collect { conditionMet ->
                if (conditionMet && !triggered) {
                    triggered = true
                    action()
                }
            }
        }
    }

    /**
     * Setters to manually update conditions
     */
    fun setFirstCondition(value: Boolean) {
        firstCondition.value = value
    }

    fun setSecondCondition(value: Boolean) {
        secondCondition.value = value
    }

    /**
     * Collectors keep running after reset, so the action can fire again once its condition next
     * becomes true.
     */
    fun reset() {
        firstCondition.value = false
        secondCondition.value = false
        triggered = false
    }
}
