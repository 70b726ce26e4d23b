/*
 * Declares a logging contract with warning, debug, info and error levels, a log call taking a
 * debug flag, and flush.
 */
package logging;

import ez.l_2;
import ez.m_2;

import h.c1_2;

@c1_2(c1_2.a_2.LIBRARY_GROUP)
public interface Logger {
  void warning(@l_2 String message);
  void debug(@l_2 String message);
  void flush();
  void log(@l_2 String s, boolean debug);
  void info(@l_2 String message);
  void error(@m_2 Throwable error, @l_2 String message);
}
