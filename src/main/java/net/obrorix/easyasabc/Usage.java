/*
 * Handles /abc for players by mapping one argument to a fixed image address and running the tomap
 * command as that player. The argument may be a letter A-Z or one of space, exclamation, question
 * and fullstop, and the player needs the easyasabc.use permission or operator status. Console
 * senders are refused. No argument prints a four-line guide, and more than one argument prints an
 * error. The class holds only the plugin reference passed in.
 */
package net.obrorix.easyasabc;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Usage implements Listener, CommandExecutor {
	
	private EasyAsABC plugin;
	public Usage(EasyAsABC plugin) {
		this.plugin = plugin;
	}
	
	/**
	 * Returns false only for non-player senders, which makes Bukkit show the command's usage text.
	 * Every player invocation returns true, even one with an unknown argument.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		//Define variables
		Player player = null;
		if (sender instanceof Player) {
            player = (Player) sender;
        }
		
		//Check if command is sent from console
		if (!( sender instanceof Player)) {
			sender.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.RED + "Command /" + commandLabel + " cannot be run from the console!");
			return false;
		}
		// Only the label abc is handled; any other label that reaches this executor falls through
		// to return true with no message.
		if (commandLabel.equalsIgnoreCase("abc")) {
			if (args.length == 1) {
				//Check for permissions
				if (!player.hasPermission("easyasabc.use") && !player.isOp()) {
					player.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.RED + "You don't have permission to do this.");
				} else {
					//Checks for arguments provided
					if (args[0].equalsIgnoreCase("space")) {
						// dispatchCommand runs tomap as the player, so that command's own
						// permission checks apply to the player as well.
						Bukkit.dispatchCommand(player, "tomap http://i62.tinypic.com/2ynpkcy.png");
					}
					if (args[0].equalsIgnoreCase("exclamation")) {
						Bukkit.dispatchCommand(player, "tomap http://i60.tinypic.com/dsf4o.png");
					}
					if (args[0].equalsIgnoreCase("question")) {
						Bukkit.dispatchCommand(player, "tomap http://i62.tinypic.com/21bn7gm.png");
					}
					if (args[0].equalsIgnoreCase("fullstop")) {
						Bukkit.dispatchCommand(player, "tomap http://i57.tinypic.com/oa4zsk.png");
					}
					if (args[0].equalsIgnoreCase("a")) {
						Bukkit.dispatchCommand(player, "tomap http://i57.tinypic.com/ofcbav.png");
					}
					if (args[0].equalsIgnoreCase("b")) {
						Bukkit.dispatchCommand(player, "tomap http://i57.tinypic.com/m9tvli.png");
					}
					if (args[0].equalsIgnoreCase("c")) {
						Bukkit.dispatchCommand(player, "tomap http://i59.tinypic.com/1zx6zas.png");
					}
					if (args[0].equalsIgnoreCase("d")) {
						Bukkit.dispatchCommand(player, "tomap http://i59.tinypic.com/30sx8ae.png");
					}
					if (args[0].equalsIgnoreCase("e")) {
						Bukkit.dispatchCommand(player, "tomap http://i57.tinypic.com/286v2mg.png");
					}
					if (args[0].equalsIgnoreCase("f")) {
						Bukkit.dispatchCommand(player, "tomap http://i59.tinypic.com/2lbdhch.png");
					}
					if (args[0].equalsIgnoreCase("g")) {
						Bukkit.dispatchCommand(player, "tomap http://i57.tinypic.com/4g6waq.png");
					}
					if (args[0].equalsIgnoreCase("h")) {
						Bukkit.dispatchCommand(player, "tomap http://i60.tinypic.com/swq1c2.png");
					}
					if (args[0].equalsIgnoreCase("i")) {
						Bukkit.dispatchCommand(player, "tomap http://i61.tinypic.com/169kh3r.png");
					}
					if (args[0].equalsIgnoreCase("j")) {
						Bukkit.dispatchCommand(player, "tomap http://i59.tinypic.com/14ncvfq.png");
					}
					if (args[0].equalsIgnoreCase("k")) {
						Bukkit.dispatchCommand(player, "tomap http://i59.tinypic.com/2zovst3.png");
					}
					if (args[0].equalsIgnoreCase("l")) {
						Bukkit.dispatchCommand(player, "tomap http://i61.tinypic.com/m7dn55.png");
					}
					if (args[0].equalsIgnoreCase("m")) {
						Bukkit.dispatchCommand(player, "tomap http://i62.tinypic.com/1jtgjo.png");
					}
					if (args[0].equalsIgnoreCase("n")) {
						Bukkit.dispatchCommand(player, "tomap http://i61.tinypic.com/2wprn12.png");
					}
					if (args[0].equalsIgnoreCase("o")) {
						Bukkit.dispatchCommand(player, "tomap http://i58.tinypic.com/16jox95.png");
					}
					if (args[0].equalsIgnoreCase("p")) {
						Bukkit.dispatchCommand(player, "tomap http://i57.tinypic.com/2czczrr.png");
					}
					if (args[0].equalsIgnoreCase("q")) {
						Bukkit.dispatchCommand(player, "tomap http://i62.tinypic.com/2mw6nac.png");
					}
					if (args[0].equalsIgnoreCase("r")) {
						Bukkit.dispatchCommand(player, "tomap http://i62.tinypic.com/xeeqom.png");
					}
					if (args[0].equalsIgnoreCase("s")) {
						Bukkit.dispatchCommand(player, "tomap http://i61.tinypic.com/1h70b4.png");
					}
					if (args[0].equalsIgnoreCase("t")) {
						Bukkit.dispatchCommand(player, "tomap http://i62.tinypic.com/2poup76.png");
					}
					if (args[0].equalsIgnoreCase("u")) {
						Bukkit.dispatchCommand(player, "tomap http://i58.tinypic.com/314otip.png");
					}
					if (args[0].equalsIgnoreCase("v")) {
						Bukkit.dispatchCommand(player, "tomap http://i58.tinypic.com/2isb2g7.png");
					}
					if (args[0].equalsIgnoreCase("w")) {
						Bukkit.dispatchCommand(player, "tomap http://i62.tinypic.com/e00qyx.png");
					}
					if (args[0].equalsIgnoreCase("x")) {
						Bukkit.dispatchCommand(player, "tomap http://i57.tinypic.com/vmu6ud.png");
					}
					if (args[0].equalsIgnoreCase("y")) {
						Bukkit.dispatchCommand(player, "tomap http://i57.tinypic.com/1zzjjnm.png");
					}
					if (args[0].equalsIgnoreCase("z")) {
						Bukkit.dispatchCommand(player, "tomap http://i59.tinypic.com/oho6j6.png");
					}
					// Repeats all thirty accepted values. A value added above must also be added
					// here, or it will dispatch and then print the 'Available' list as well.
					if (!args[0].equalsIgnoreCase("a") && !args[0].equalsIgnoreCase("b") && !args[0].equalsIgnoreCase("fullstop") && !args[0].equalsIgnoreCase("space") && !args[0].equalsIgnoreCase("exclamation") && !args[0].equalsIgnoreCase("question") && !args[0].equalsIgnoreCase("c")
							&& !args[0].equalsIgnoreCase("d") && !args[0].equalsIgnoreCase("e") && !args[0].equalsIgnoreCase("f")
							&& !args[0].equalsIgnoreCase("g") && !args[0].equalsIgnoreCase("h") && !args[0].equalsIgnoreCase("i")
							&& !args[0].equalsIgnoreCase("j") && !args[0].equalsIgnoreCase("k") && !args[0].equalsIgnoreCase("l")
							&& !args[0].equalsIgnoreCase("m") && !args[0].equalsIgnoreCase("n") && !args[0].equalsIgnoreCase("o")
							&& !args[0].equalsIgnoreCase("p") && !args[0].equalsIgnoreCase("q") && !args[0].equalsIgnoreCase("r")
							&& !args[0].equalsIgnoreCase("s") && !args[0].equalsIgnoreCase("t") && !args[0].equalsIgnoreCase("u")
							&& !args[0].equalsIgnoreCase("v") && !args[0].equalsIgnoreCase("w") && !args[0].equalsIgnoreCase("x")
							&& !args[0].equalsIgnoreCase("y") && !args[0].equalsIgnoreCase("z")) {
						// Reached only when no dispatch happened.
						player.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.RED + "Available: " + ChatColor.WHITE + "A-Z, space, fullstop, exclamation, question");
					} else {
						// Sent right after the dispatch without checking its result. The argument
						// is echoed as typed, so '/abc Q' reports 'Q'.
						player.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.WHITE + "The map '" + args[0] + "' was added to your inventory.");
					}
				}
			} else {
				//Too many arguments
				if (args.length > 1) {
					player.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.RED + "Too many arguments! '/abc <variable>'.");
				}
				//Guiding message
				if (args.length == 0) {
					player.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.WHITE + "How to use ABC blocks:");
					player.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.WHITE + "1. Use '/abc <variable>' - Variable = letter or puncuation.");
					player.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.WHITE + "2. Place an item frame where you'd like the block to be.");
					player.sendMessage(ChatColor.BLUE + "[EasyAsABC] " + ChatColor.WHITE + "3. Right click the item frame with the map.");
				}
			}
		}
		// Returning true keeps Bukkit from also sending the usage text.
		return true;
	}
}
