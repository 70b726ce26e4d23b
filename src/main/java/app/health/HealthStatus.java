package app.health;

/**
 * Represents the health status of a component or system.
 */
public enum HealthStatus {
    /**
     * Indicates that the component or system is healthy.
     */
    HEALTHY,

    /**
     * Indicates that the component or system is not healthy.
     */
    NOT_HEALTHY
}
