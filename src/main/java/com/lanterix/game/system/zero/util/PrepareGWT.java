/*
 * Mirrors every regular file under a source folder into src/main/resources/static, keeping its
 * path relative to that folder and overwriting older copies; a missing source folder makes the
 * walk throw.
 */
package com.lanterix.game.system.zero.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * Copies the GWT client's compiled files into the resources that Spring Boot serves at "/".
 */
public class PrepareGWT {

	private static final Path TARGET = Paths.get("src/main/resources/static");

	public static void doIt() throws IOException {
		doIt("war");
	}

	public static void doIt(String folder) throws IOException {
		Path source = Paths.get(folder);
		try (Stream<Path> paths = Files.walk(source)) {
			for (Path file : (Iterable<Path>) paths.filter(Files::isRegularFile)::iterator) {
				// Relativizing, then resolving, keeps subfolders: war/js/app.js becomes
				// static/js/app.js.
				Path target = TARGET.resolve(source.relativize(file).toString());
				Files.createDirectories(target.getParent());
				Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}

}
