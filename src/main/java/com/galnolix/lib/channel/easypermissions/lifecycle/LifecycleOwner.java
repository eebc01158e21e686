/*
 * Declares one accessor that returns a Lifecycle, with no implementation here.
 */
package com.galnolix.lib.channel.easypermissions.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
