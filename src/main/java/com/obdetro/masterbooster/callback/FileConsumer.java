/*
 * A single-method callback that receives one File, so a lambda can implement it.
 */
package com.obdetro.masterbooster.callback;

import java.io.File;

public interface FileConsumer {
	void accept(File file);
}
