/*
 * Starts the server twice in child processes that share one temporary run folder, and reads what
 * each run printed. The first run must list the mod's blocks, items, entities, tile entities,
 * server packets and recipes, and write a config with its defaults. The test then sets one option
 * to false and deletes another line. The second run must leave out the disabled light block, keep
 * the edited value and write back the missing default.
 */
package com.valrotor.hoverboardmod.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerStartTest
{
    /**
     * A new run folder for each test, removed afterwards, so each first start writes a fresh
     * config.
     */
    @Rule
    public TemporaryFolder runFolder = new TemporaryFolder();

    /** Starts the server as `exec:java -Dexec.args="server <run folder>"` does, in a process of its own; returns what it printed. */
    private String start() throws Exception
    {
        File output = new File(runFolder.getRoot(), "output.txt");
        // A separate JVM with the same java and classpath runs example.ForgeHost in server mode on
        // the run folder, with stderr merged into the output file.
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"), "example.ForgeHost", "server", runFolder.getRoot().getPath()).redirectErrorStream(true).redirectOutput(output).start();
        // The test needs the host to exit on its own with code 0; a run that never exits makes
        // waitFor block.
        assertEquals(0, server.waitFor());
        return read(output);
    }

    private static String read(File file) throws Exception
    {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** The line the host printed that starts so. */
    private static String line(String output, String start)
    {
        // Takes the text from the first occurrence of start up to the next newline. If start is
        // missing, indexOf gives -1 and substring throws, which fails the test.
        return output.substring(output.indexOf(start)).split("\n")[0];
    }

    @Test
    public void startsRegisteringEverythingAndTheNextStartReadsTheEditedConfig() throws Exception
    {
        String first = start();
        assertTrue(line(first, "Blocks: ").contains("hoverboardmod:light_source"));
        assertTrue(line(first, "Blocks: ").contains("hoverboardmod:melt_spinner"));
        assertTrue(line(first, "Items: ").contains("hoverboardmod:battery"));
        assertTrue(line(first, "Entities: ").contains("hoverboardmod:rocket"));
        assertTrue(line(first, "Tile entities: ").contains("hoverboardmod:tileentityhoverboarddocker"));
        assertTrue(line(first, "Packets on hoverboardmod to the SERVER: ").contains("PacketHoverboardControl"));
        assertTrue(line(first, "Recipes: ").contains("hoverboardmod:recipe_builder_1"));

        // The first start wrote every setting with its default; the player turns the cave light off and drops a line.
        File config = new File(runFolder.getRoot(), "config/hoverboardmod.cfg");
        String written = read(config);
        // The first start wrote the hover height with its default of 1.5.
        assertTrue(written.contains("D:\"Target Hover Height\"=1.5"));
        // Sets the cave light option to false and deletes the hover height line outright.
        Files.write(config.toPath(), written.replace("Cave Light Upgrade\"=true", "Cave Light Upgrade\"=false").replace("D:\"Target Hover Height\"=1.5", "").getBytes(StandardCharsets.UTF_8));

        String second = start();
        // With the cave light off, the light_source block is not registered.
        assertFalse(line(second, "Blocks: ").contains("hoverboardmod:light_source"));
        String rewritten = read(config);
        // The edited false value survives the second start, and the deleted line comes back with
        // its default.
        assertTrue(rewritten.contains("B:\"Enable Hoverboard Cave Light Upgrade\"=false"));
        assertTrue(rewritten.contains("D:\"Target Hover Height\"=1.5"));
    }
}
