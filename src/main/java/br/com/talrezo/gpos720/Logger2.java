package br.com.talrezo.gpos720;

import br.com.alvonia.Logger;

/**
 * Per-class logger of the GPOS720 port, written through br.com.alvonia.Logger under the given
 * tag.
 */
public class Logger2 {

    private final Logger logger;

    public Logger2(String tag) {
        this.logger = Logger.getLogger(tag);
    }

    /**
     * Marks entry ('+') or exit ('-') of the calling method, logged at debug level as the mark
     * followed by that method's name.
     */
    public void trace(char mark) {
        // [0] is this method, [1] its caller.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        logger.debug("{} {}", mark, stack.length > 1 ? stack[1].getMethodName() : "?");
    }

    public void debug(String message) {
        logger.debug(message);
    }
}
