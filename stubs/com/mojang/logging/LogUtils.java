// Stand-in for Mojang's logging.
package com.mojang.logging;

import org.slf4j.*;

public interface LogUtils {
	static Logger getLogger() { return LoggerFactory.getLogger(LogUtils.class); }
}
