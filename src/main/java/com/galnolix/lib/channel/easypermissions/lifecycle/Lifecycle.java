/*
 * Empty abstract base type with no members or behavior.
 */
package com.galnolix.lib.channel.easypermissions.lifecycle;

public abstract class Lifecycle {
}
