/*
 * Sets the level to INFO, logs one INFO line and one DEBUG line to a file, then reads the file
 * back after output stops to check that only the INFO line was written.
 */
package com.dranerex.bcapi.logging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void logsAtTheSetLevelToFileAndDropsLower() throws Exception {
		File file = new File(tmp.getRoot(), "bcapi.log");
		Config.setLevel(Level.INFO);
		Config.logToFile(file, 1);
		Logger logger = LoggerFactory.getLogger(ConfigTest.class);
		// The exception is attached only at debug level, so at INFO the message is kept while its
		// "trace" stack is left out.
		Log.info(logger, "kept {}", 1, Log.ExceptionAt.debug(new Exception("trace")));
		Log.debug(logger, "dropped", Log.ExceptionAt.error(new Exception()));
		Config.stopOutput();
		String text = new String(Files.readAllBytes(file.toPath()), "UTF-8");
		assertTrue(text, text.contains(" INFO  ") && text.contains("ConfigTest - kept 1"));
		assertFalse(text, text.contains("dropped") || text.contains("trace"));
	}
}
