// Stand-in for the Bukkit API: the server console, which prints what it is sent.
package org.bukkit.command;

/**
 * A class here; Bukkit's is an interface.
 */
public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) {
        System.out.println(message);
    }

    public String getName() {
        return "CONSOLE";
    }
}
