/*
 * Concrete but empty subclass of Lifecycle that adds no state.
 */
package com.galnolix.lib.channel.easypermissions.lifecycle;

public class LifecycleRegistry extends Lifecycle {
}
