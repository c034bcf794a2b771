package com.apple.jingle.media.foundation.process;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builder for running an external process. Enough hooks exist to do
 * standard progress extraction and exit status interpretation.
 * <p>
 * Run this in the typical builder fashion:
 * <pre>{@code
 *  ExternalProcessBuilder prog =  new ExternalProcessBuilder()
 *     .setProgram(listOfWavFilesConfig)
 *     .addArgument("-nosubdirs")
 *     .addArgument("-out")
 *     .addArgument(out.getAbsolutePath())
 *     .setTimeout(120000)
 *     .setProgressPattern (ProgressMonitor.progressPattern)
 *     .setProgressListener(this);
 * getLogger().info(prog.runProcess());
 * }</pre>
 */
public class ExternalProcessBuilder extends ExternalProcess
    implements ExternalProcess.ProcessObserver
{

  protected Pattern progressPattern;
  protected LookForStatusOn statusOn = LookForStatusOn.STDOUT;

  protected ProgressListener listener;
  private int pctComplete = 0;
  private boolean didTimeout = false;

  protected List<String> argumentList;
  protected File program;
  protected Long timeoutIntervalMillis = NO_TIMEOUT;

  // Where should we look for the status in output? <br>
  public static enum LookForStatusOn
  {
    STDERR, STDOUT
  };

  /**
   * Thrown when the tool is unable to parse an argument.
   */
  public class ArgumentException extends ProcessException
  {
    public ArgumentException(String argument, String reason, Throwable cause)
    {
      super("argument: " + argument + "; reason: " + reason, cause);
    }
    public ArgumentException(String argument, String reason)
    {
      super("argument: " + argument + "; reason: " + reason);
    }
  }

  /**
   * Base class for all process exceptions
   */
  public class ProcessException extends RuntimeException
  {
    /**
     * These exception classes are inner, non-static classes, so each instance needs an enclosing
     * ExternalProcessBuilder.
     */
    public ProcessException()
    {
      super();
    }
    public ProcessException(String message, Throwable cause)
    {
      super(message, cause);
    }
    public ProcessException(String message)
    {
      super(message);
    }
    public ProcessException(Throwable cause)
    {
      super(cause);
    }
  }

  /**
   * Thrown when the tool returns a non-zero exit code
   */
  public class ExecutionException extends ProcessException
  {
    public String stdOut;
    public String stdErr;
    public int rv;
    public File tool;
    public List<String> args;
    public String cmdLine;

    public ExecutionException(File tool, List<String> args, ProcessResult pr)
    {
      super();
      stdOut = pr.getStandardOutput();
      stdErr = pr.getStandardError();
      rv = pr.getReturnValue();
      this.args = args;
      StringBuffer sb = new StringBuffer(this.args.size());
      for (String a : this.args)
      {
        sb.append(a);
        sb.append(" ");
      }
      // Arguments are joined with a space after each one, including the last.
      cmdLine = sb.toString();
      this.tool = tool;
    }

    public String toString()
    {
      return String.format(
          "%s failed : %d\nArgs:%s %s\nSTDOUT:%s\nSTDERR:%s\n", tool.getName(),
          rv, tool.getAbsolutePath(), cmdLine, stdOut, stdErr);
    }
  }

  /**
   * Thrown when the tool times out.
   */
  public class TimeoutReachedException extends ProcessException
  {
    public TimeoutReachedException(String message)
    {
      super(message);
    }
    public TimeoutReachedException(String message, Throwable cause)
    {
      super(message, cause);
    }
  }

  /**
   * Observer called to update status as a Process handles new
   * status messages on standard error and standard output.
   */
  public static interface ProgressListener
  {
    /**
     * Called with the percent complete
     *
     * @param percentComplete 0..100
     */
    public void progress(int percentComplete);
  }

  public ExternalProcessBuilder()
  {
    argumentList = new ArrayList<String>();
  }

  public ExternalProcessBuilder setProgram(File program)
  {
    this.program = program;
    return this;
  }

  public ExternalProcessBuilder addArgument(String argument)
  {
    argumentList.add(argument);
    return this;
  }

  public ExternalProcessBuilder addArgumentPair(String argument, String value)
  {
    argumentList.add(argument);
    argumentList.add(value);
    return this;
  }

  /**
   * Clear the list of arguments
   */
  public ExternalProcessBuilder resetArguments()
  {
    // Replaces the list instead of clearing it, so a list held by an earlier ExecutionException
    // keeps its contents.
    argumentList = new ArrayList<String>();
    return this;
  }

  /**
   * Automatically time out this process.
   *
   * @param timeoutMillis timeout in milliseconds
   */
  public ExternalProcessBuilder setTimeout(long timeoutMillis)
  {
    this.timeoutIntervalMillis = timeoutMillis;
    return this;
  }

  /**
   * Assume that this tool is providing status by regularly matching to some regexp.
   *
   * @param p - pattern to match for status.
   *            The first capture (returned by matcher.group(1)) will be parsed as an Integer,
   *            or as a Double truncated to an int if that fails.
   *
   *            If it is null, no pattern matching is performed.
   */
  public ExternalProcessBuilder setProgressPattern(Pattern p)
  {
    this.progressPattern = p;
    return this;
  }

  public ExternalProcessBuilder setStatusOn(LookForStatusOn statusOn)
  {
    this.statusOn = statusOn;
    return this;
  }

  public ExternalProcessBuilder setProgressListener(ProgressListener listener)
  {
    this.listener = listener;
    return this;
  }

  /**
   * Run the process based on the builder specifications.
   *
   * @return the time that the process took to run, in milliseconds.
   * @throws IllegalArgumentException invalid tool spec (no program set, or program not found)
   * @throws TimeoutReachedException  if the timeout was reached.
   * @throws ExecutionException       if the return value indicates failure.
   */
  public Long runProcess()
  {
    if (null == program) throw new IllegalArgumentException("Call setProgram first");
    // Checked up front so a missing program raises IllegalArgumentException rather than
    // FailedToExecuteException.
    if (!program.exists()) throw new IllegalArgumentException("Program " + program.getAbsolutePath() + " not found");

    didTimeout = false;
    Long startTs = System.currentTimeMillis();
    // Passes the absolute path and null envp and dir, so the child inherits this JVM's environment
    // and working directory.
    ProcessResult pr
        = super.runProcess(program.getAbsolutePath(), argumentList.toArray(new String[0]), null, null, timeoutIntervalMillis);
    // Checked before the exit code because a destroyed process reports its own exit status. For
    // example, 120000 ms gives "timed out after 120.00 seconds".
    if (didTimeout) throw new TimeoutReachedException(String.format("%s timed out after %.02f seconds",
        program.getAbsolutePath(),
        timeoutIntervalMillis / 1000d));
    if (!didFinishCorrectly(pr)) throw new ExecutionException(program, argumentList, pr);
    // Elapsed time includes waiting for the output streams to drain.
    return (System.currentTimeMillis() - startTs);
  }

  /**
   * Did the process finish normally? This uses the return value.
   * v == 0; true.
   *
   * @param r the result to analyze
   * @return whether r indicates that the process finished correctly.
   */
  public boolean didFinishCorrectly(ProcessResult r)
  {
    // runProcess() uses this test rather than isSuccessResult; exit code 0 means success.
    return r.getReturnValue() == 0;
  }

  public void notifyNewStandardOutput(String string)
  {
    // Called on the reader threads, once per newline-terminated chunk.
    if (statusOn.equals(LookForStatusOn.STDOUT)) notifyStatusChanged(string);
  }

  public void notifyNewStandardError(String string)
  {
    if (statusOn.equals(LookForStatusOn.STDERR)) notifyStatusChanged(string);
  }

  public void notifyStatusChanged(String status)
  {
    int newPct = getPctCompleteFromString(status);
    // Forwards only changed, non-negative values; a repeated percentage is not re-sent, and values
    // above 100 are passed through.
    if (newPct != getPctComplete() && newPct >= 0)
    {
      setPctComplete(newPct);
      if (null != listener) listener.progress(newPct);
    }
  }

  public void setPctComplete(int pctComplete)
  {
    assert (pctComplete >= 0);
    this.pctComplete = pctComplete;
  }


  public int getPctComplete()
  {
    return pctComplete;
  }

  public void notifyWillDestroyProcess()
  {
  }

  public void notifyDidDestroyProcess()
  {
    // Only the assassin calls this, after destroying a process that exceeded its timeout;
    // runProcess() then throws TimeoutReachedException.
    didTimeout = true; // notify process was killed only if timeout triggers ProcessAssassin
  }

  /**
   * Inspect the status string and extract the percentage complete from it. <br>
   *
   *
   * @param string the status update
   * @return the percentage complete, or the current percentage if nothing matches
   */
  public int getPctCompleteFromString(String string)
  {
    if (null != progressPattern)
    {
      Matcher m = progressPattern.matcher(string);
      if (m.find()) try
      {
        // For example, "42" parses directly, while "42.7" fails here and is truncated to 42 below.
        return Integer.valueOf(m.group(1));
      } catch (NumberFormatException e)
      {
        // A non-numeric or unmatched group throws out of this method on the reader thread, and
        // runProcess then fails with FailedToExecuteException.
        return (int)Double.valueOf(m.group(1)).doubleValue();
      }
      else return getPctComplete();
    }
    else return getPctComplete();
  }


}
