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
        // [0] is getStackTrace, [1] this method, [2] its caller.
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        logger.debug("{} {}", mark, stack.length > 2 ? stack[2].getMethodName() : "?");
    }

    public void debug(String message) {
        logger.debug(message);
    }
}
