/*
 * Runs PrepareGWT against real folders: a nested file is copied twice to prove subfolders survive
 * and reruns overwrite, and a missing source must raise NoSuchFileException.
 */
package com.lanterix.game.system.zero.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.util.FileSystemUtils;

class PrepareGWTTest {

	@Test
	void copiesFilesWithSubFoldersIntoStatic(@TempDir Path folder) throws Exception {
		Files.createDirectories(folder.resolve("prepare-gwt-test/js"));
		Files.writeString(folder.resolve("prepare-gwt-test/js/app.js"), "old");
		// The copy lands in the project's real static resources, so the finally block deletes this
		// folder to leave the source tree unchanged.
		Path made = Paths.get("src/main/resources/static/prepare-gwt-test");
		try {
			PrepareGWT.doIt(folder.toString());
			// Changing the content before the second copy checks that existing targets are
			// replaced.
			Files.writeString(folder.resolve("prepare-gwt-test/js/app.js"), "new");
			PrepareGWT.doIt(folder.toString());
			assertEquals("new", Files.readString(made.resolve("js/app.js")));
		} finally {
			FileSystemUtils.deleteRecursively(made);
		}
	}

	@Test
	void missingFolderThrows() {
		assertThrows(NoSuchFileException.class, () -> PrepareGWT.doIt("no-such-folder"));
	}

}
