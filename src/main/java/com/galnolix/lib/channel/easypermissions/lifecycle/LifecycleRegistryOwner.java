/*
 * Narrows the lifecycle owner contract so that getLifecycle returns a LifecycleRegistry.
 */
package com.galnolix.lib.channel.easypermissions.lifecycle;

@Deprecated
public interface LifecycleRegistryOwner extends LifecycleOwner {

    @Override
    LifecycleRegistry getLifecycle();
}
