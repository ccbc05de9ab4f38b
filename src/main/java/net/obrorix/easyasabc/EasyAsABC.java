/*
 * Starts a Bukkit plugin that registers the abc command handler, makes sure a data-folder log.yml
 * and the default config exist, and disables itself when a specific plugin jar is not found under
 * plugins/. The log.yml helpers share customConfig and customConfigFile. The file reference is
 * created lazily by reloadCustomConfig or saveDefaultCustomConfig, and saving does nothing until
 * one of them has run.
 */
package net.obrorix.easyasabc;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class EasyAsABC extends JavaPlugin implements Listener {
    protected Logger log;
    /**
     * Static and assigned in onEnable, so it is null until the plugin has been enabled.
     */
    public static Server server;
    public static final String Interval = null;
    public static String prefix;

    private FileConfiguration customConfig = null;
    private File customConfigFile = null;
	public BukkitScheduler scheduler;

    //Enabled/load up
   	public void onEnable() {
   	   log = getLogger();
       server = getServer();

       try {
           // Seeds customConfig with the main config, so getCustomConfig sees a non-null value and
           // will not load log.yml until reloadCustomConfig is called.
           customConfig = getConfig();
       } catch (Exception e1) {
           e1.printStackTrace();
       }

       //Config load up.
       File logFile = new File(getDataFolder(), "log.yml");
       // Copies log.yml from the jar only when it is missing; when the file already exists,
       // customConfigFile stays null here.
       if (!logFile.exists()) this.saveDefaultCustomConfig();

       // A bare relative path is resolved against the process working directory, not the plugin's
       // data folder.
       File configFile = new File("config.yml");
       if (!configFile.exists()) {
       	   // Writes the bundled config.yml, then saves and reloads so the in-memory config matches
       	   // the file on disk.
       	   this.saveDefaultConfig();
    	   this.saveConfig();
    	   this.reloadConfig();
       }

       // Usage handles /abc; a second Usage instance is registered as a listener below, and the
       // two share only the plugin reference.
       getCommand("abc").setExecutor(new Usage(this));

	   Bukkit.getPluginManager().registerEvents(this, this);

       //Register EventHandler Listener
       PluginManager manager = this.getServer().getPluginManager();
		manager.registerEvents(new Usage(this), this);

		//Disable the plugin when the ImageOnMap jar is missing
		File f = new File("plugins/imageonmap.jar");
        // This is a file-name test on disk, not a lookup of a loaded plugin, so a jar with any
        // other name counts as missing.
        if (f.exists()) {
    		getLogger().info( "Found and connected with ImageOnMap!");
        } else {
            ConsoleCommandSender console = server.getConsoleSender();
            console.sendMessage(ChatColor.RED + "COULD NOT CONNECT WITH PLUGIN 'ImageOnMaps'.");

            // Disables this plugin from inside its own startup, which also runs onDisable.
            Plugin plugin = Bukkit.getPluginManager().getPlugin("EasyAsABC");
            Bukkit.getServer().getPluginManager().disablePlugin(plugin);
        }
    }

	//Disable routine
   	public void onDisable() {
      PluginDescriptionFile pdf = this.getDescription();
      this.getLogger().info("Version " + pdf.getVersion() + " has been disabled.");
   	}

   //Custom config (log.yml) handling
   public void reloadCustomConfig() {
       if (customConfigFile == null) {
       customConfigFile = new File(getDataFolder(), "log.yml");
       }
       // loadConfiguration yields an empty configuration when the file is missing, so the jar
       // defaults then supply every value.
       customConfig = YamlConfiguration.loadConfiguration(customConfigFile);

       // Look for defaults in the jar
       InputStream defConfigStream = this.getResource("log.yml");
       if (defConfigStream != null) {
           YamlConfiguration defConfig = YamlConfiguration.loadConfiguration(defConfigStream);
           // Defaults answer only keys that are absent from the file and are not written out by
           // save.
           customConfig.setDefaults(defConfig);
       }
   }

   public FileConfiguration getCustomConfig() {
      if (customConfig == null) {
          this.reloadCustomConfig();
      }
      return customConfig;
   }

   public void saveCustomConfig() {
       // Does nothing until customConfigFile has been set by reloadCustomConfig or
       // saveDefaultCustomConfig.
       if (customConfig == null || customConfigFile == null) {
       return;
       }
       try {
           getCustomConfig().save(customConfigFile);
       } catch (IOException ex) {
           // Failures are logged, not thrown, so callers cannot tell that a save failed.
           this.getLogger().log(Level.SEVERE, "Could not save config to " + customConfigFile, ex);
       }
   }

   public void saveDefaultCustomConfig() {
       if (customConfigFile == null) {
           customConfigFile = new File(getDataFolder(), "log.yml");
       }
       if (!customConfigFile.exists()) {            
           // false means an existing file is never overwritten.
           this.saveResource("log.yml", false);
       }
   }

public void updateCustomConfig(Boolean bool) {
	   // equals(true) autoboxes, so a null argument throws NullPointerException. Saving before
	   // reloading writes in-memory edits first; the reverse order would drop them.
	   if (bool.equals(true)) {
		   this.saveCustomConfig();
		   this.reloadCustomConfig();
	   }
   }
}
