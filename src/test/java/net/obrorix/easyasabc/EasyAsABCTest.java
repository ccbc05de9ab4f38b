/*
 * Runs the plug-in under Server.main on scripted input and checks what it prints and the files it
 * leaves in the working directory's plugins folder, which all runs share. run creates or deletes
 * plugins/imageonmap.jar, feeds the input through System.in and captures standard output until
 * main has read every line and disabled the plug-in. Each permission argument goes to the one
 * player, except "op", which makes that player an operator instead.
 */
package net.obrorix.easyasabc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;

class EasyAsABCTest {
    static String run(boolean imageOnMap, String input, String... permissions) throws Exception {
        File jar = new File("plugins/imageonmap.jar");
        jar.getParentFile().mkdirs();
        if (imageOnMap) jar.createNewFile(); else jar.delete();
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(buffer, true));
        try {
            Server.main(permissions);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    @Test
    void enablesOnlyWithImageOnMap() throws Exception {
        File config = new File("plugins/EasyAsABC/config.yml"), log = new File("plugins/EasyAsABC/log.yml");
        config.delete();
        log.delete();
        assertTrue(run(true, "/abc a\n", "op").contains("The map 'a' was added"));
        assertTrue(config.exists() && log.exists());
        // Nothing may follow the echoed command, because Server.dispatchCommand runs no command of
        // a disabled plug-in, so neither a reply nor usage text appears.
        assertTrue(run(false, "/abc a\n", "op").endsWith("COULD NOT CONNECT WITH PLUGIN 'ImageOnMaps'.\nPlayer issued server command: /abc a\n"));
    }

    @Test
    void givesTheMapOfASymbolOrSaysWhy() throws Exception {
        String output = run(true, "/abc question\n", "easyasabc.use");
        assertTrue(output.contains("Player issued server command: /tomap http://i62.tinypic.com/21bn7gm.png\n"));
        assertTrue(output.endsWith("The map 'question' was added to your inventory.\n"));
        assertTrue(run(true, "/abc 7\n", "op").contains("Available: "));
        assertTrue(run(true, "/abc a b\n", "op").contains("Too many arguments!"));
        assertTrue(run(true, "/abc a\n").endsWith("You don't have permission to do this.\n"));
        assertTrue(run(true, "abc a\n", "op").contains("Command /abc cannot be run from the console!"));
    }

    @Test
    void guidesWithoutArguments() throws Exception {
        String output = run(true, "/abc\n", "op");
        // One of the five lines is the server's echo of the command itself.
        assertEquals(5, output.lines().count());
        assertTrue(output.endsWith("3. Right click the item frame with the map.\n"));
    }

    @Test
    void customConfigIsLogYml() throws Exception {
        run(true, "");
        // Bukkit still holds the server of the run above, so this finds that run's plug-in,
        // already disabled when main returned.
        EasyAsABC plugin = (EasyAsABC) Bukkit.getPluginManager().getPlugin("EasyAsABC");
        Path log = Path.of("plugins/EasyAsABC/log.yml");
        Files.writeString(log, "letters: 26\n");
        plugin.reloadCustomConfig();
        Files.delete(log);
        // Saving after the delete rewrites the values reloaded from log.yml: {letters=26} is
        // dumped in block style back to "letters: 26\n".
        plugin.saveCustomConfig();
        assertEquals("letters: 26\n", Files.readString(log));
    }
}
