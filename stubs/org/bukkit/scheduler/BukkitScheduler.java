// Stand-in for the Bukkit API: the task scheduler, which nothing here calls.
package org.bukkit.scheduler;

public interface BukkitScheduler {
}
