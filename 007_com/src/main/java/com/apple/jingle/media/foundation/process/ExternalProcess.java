package com.apple.jingle.media.foundation.process;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * This class provides a way to execute external processes and to be immediately
 * notified when new messages arrive on standard output and/or standard error.
 * Subclasses implement ProcessObserver in order to be notified about process
 * output and about a timed-out process being destroyed, and InputProvider in
 * order to write to the process's standard input.
 */

public abstract class ExternalProcess
{
  private static final Logger logger = Logger.getLogger(ExternalProcess.class
      .toString());

  // Class to hold the result of a process run
  protected static class ProcessResult
  {
    /**
     * runProcess fills these fields directly and returns the result only after both streams have
     * been collected.
     */
    int returnValue;
    String standardOutput;
    String standardError;

    public int getReturnValue()
    {
      return returnValue;
    }

    public String getStandardOutput()
    {
      return standardOutput;
    }

    public String getStandardError()
    {
      return standardError;
    }
  }

  /**
   * Checked exception carrying the whole result of a run whose exit status isSuccessResult
   * rejected.
   */
  public static class ProcessErrorException extends Exception
  {
    protected ProcessResult pr;

    public ProcessErrorException(ProcessResult pr)
    {
      super();
      this.pr = pr;
    }

    public String getStandardOutput()
    {
      return pr.getStandardOutput();
    }

    public String getStandardError()
    {
      return pr.getStandardError();
    }

    public int getReturnValue()
    {
      return pr.getReturnValue();
    }

  }

  /**
   * Provides a generic way to find out about the status of
   * an external process
   */
  public static interface ProcessObserver
  {
    /**
     * A new line or lines has been written to standard output.
     *
     * @param msg one or more newline-terminated lines
     */
    public void notifyNewStandardOutput(String msg);

    /**
     * A new line or lines has been written to standard error.
     *
     * @param error one or more newline-terminated lines
     */
    public void notifyNewStandardError(String error);

    /**
     * Called by ProcessAssassin before calling Process.destroy();
     * this gives an opportunity to do any cleanup before the
     * Process's input/output streams are closed
     */
    public void notifyWillDestroyProcess();

    /**
     * Called by ProcessAssassin after calling Process.destroy();
     */
    public void notifyDidDestroyProcess();
  }

  /**
   * A process encloses some functionality.
   * Inputs might be provided on standard
   * input, command-line arguments or files.
   *
   * ExternalProcess can provide some input on standard input.
   * Implement this interface to do that.
   */

  public static interface InputProvider
  {
    /**
     * Write some input to {@code stdin}. Don't close or flush the
     * output stream; ExternalProcess will do that for you after calling
     * this method.
     *
     * @param out the stream to which to write
     * @throws Exception
     */
    public void writeToInput(OutputStream out) throws Exception;
  }

  /**
   * Timeout constant indicating no timeout and that the process will exit by
   * itself.
   */
  public static final long NO_TIMEOUT = -1;

  /**
   * Run an external process with the given environment and working directory
   * and no timeout
   *
   * @param executable The command to run
   * @param args       The args to pass to the command
   * @return The result of running the process
   */
  protected ProcessResult runProcess(String executable, String[] args,
      String[] envp, File dir)
  {
    // NO_TIMEOUT makes the assassin return at once, so the call waits as long as the process runs.
    return runProcess(executable, args, envp, dir, NO_TIMEOUT);
  }

  /**
   * Run an external process with the given environment and working
   * directory, and pass the process to a ProcessAssassin with the specified
   * timeout value.
   */
  protected ProcessResult runProcess(String executable, String[] args,
      String[] envp, File dir, long timeoutMS)
  {
    ProcessResult pr = new ProcessResult();

    // Rejects null, empty and whitespace-only commands before anything is launched, so there is
    // nothing to clean up yet.
    if (!(executable != null && !executable.trim().equals("")))
    {
      throw new IllegalArgumentException(
          "runProcess needs a command, null/empty command is not allowed");
    }

    // The executable goes in slot 0 and the arguments follow it; with null or empty args the
    // command line is just the executable.
    String[] cmdAndArgs = new String[(args == null ? 0 : args.length) + 1];

    cmdAndArgs[0] = executable;

    if (args != null && args.length > 0)
    {
      // copy the rest of the executable and args into the command line
      System.arraycopy(args, 0, cmdAndArgs, 1, args.length);
    }

    Process p = null;
    StreamGobbler outputGobbler = null;
    StreamGobbler errorGobbler = null;
    Thread outputGobblerThread = null;
    Thread errorGobblerThread = null;
    InputStream outputGobblerStream = null;
    InputStream errorGobblerStream = null;

    try
    {
      // A null envp inherits this JVM's environment and a null dir uses its working directory, as
      // Runtime.exec defines.
      p = Runtime.getRuntime().exec(cmdAndArgs, envp, dir);

      // run the ProcessAssassin Runnable in a new thread to make sure p
      // doesn't run forever
      ProcessAssassin assassin = new ProcessAssassin(p,
          (this instanceof ProcessObserver) ? (ProcessObserver) this : null,
          timeoutMS);
      // The assassin starts before stdin is written, so the timeout also covers a process that
      // blocks while reading its input.
      Thread assassinThread = new Thread(assassin, this + ": ProcessAssassin");
      assassinThread.start();

      // run gobblers in their own threads to gobble stderr/stdout separately so
      // there isn't
      // interference *while* reading lines into the string buffers; we only
      // need to worry
      // we don't have interference *between* two str buffers, i.e., a shared
      // buffer between two
      // threads
      outputGobbler = new StreamGobbler(
          outputGobblerStream = p.getInputStream(),
          (this instanceof ProcessObserver) ? (ProcessObserver) this : null,
          StreamGobbler.STD_OUTPUT);
      // Both readers run before stdin is written; otherwise a process that fills its stdout or
      // stderr pipe while still reading input would block the writer forever.
      outputGobblerThread = new Thread(outputGobbler, this + " stdout");
      outputGobblerThread.start();

      errorGobbler = new StreamGobbler(
          errorGobblerStream = p.getErrorStream(),
          (this instanceof ProcessObserver) ? (ProcessObserver) this : null,
          StreamGobbler.STD_ERROR);
      errorGobblerThread = new Thread(errorGobbler, this + " strerr");
      errorGobblerThread.start();

      OutputStream stdin = p.getOutputStream();

      // Only subclasses that implement InputProvider write to stdin; otherwise nothing is written
      // and stdin is not closed here.
      if (this instanceof InputProvider)
      {
        try
        {
          ((InputProvider) this).writeToInput(stdin);
        } finally
        {
          // Flush and close failures are only logged, so waitFor still runs and the process is not
          // left holding a half-written input.
          try
          {
            stdin.flush(); // otherwise, we might not tell process all it needs
            // to know
          } catch (IOException e)
          {
            logger
                .error("Could not flush or close STDIN for external process"
                    + this);
          } finally
          {
            try
            {
              stdin.close(); // terminate input, else the process may wait for
              // more!
            } catch (IOException e)
            {
              logger
                  .error("Could not flush or close STDIN for external process"
                      + this);
            }
          }
        }
      }

      // wait for the process to finish, and collect its return code...
      try
      {
        pr.returnValue = p.waitFor();
      } finally
      {
        // Runs in finally so the assassin stops polling even if waitFor is interrupted.
        assassin.notifyProcessCompleted();
      }

      try
      {
        // Waits at most 60000 ms (60 s) for the stdout reader to reach end of stream after the
        // process has exited.
        outputGobblerThread.join(60000);

        boolean bailOutByInterrupt = outputGobblerThread.isAlive();

        if (bailOutByInterrupt)
        {
          // if we had to force an interrupt by hand, then outputGobblerThread
          // is hanging around, and pulling out the stream will make it throw
          // IOException and finally return.
          logger.error("Forcing " + this
              + " to close output stream after waiting...");
          outputGobblerStream.close();
        }
      } catch (InterruptedException e)
      {
      } catch (IOException e)
      {
      } // ignore, we expect this if we killed the process

      try
      {
        errorGobblerThread.join(60000);

        boolean bailOutByInterrupt = errorGobblerThread.isAlive();

        if (bailOutByInterrupt)
        {
          // if we had to force an interrupt by hand, then errorGobblerThread is
          // hanging around, and pulling out the stream will make it throw
          // IOException and finally return.
          logger.error("Forcing " + this
              + " to close error stream after waiting.");
          errorGobblerStream.close();
        }
      } catch (InterruptedException e)
      {
      } catch (IOException e)
      {
      } // ignore, we expect this if we killed the process

      // getString rethrows any read error the reader stored; the catch below wraps it. Stderr is
      // read first, so its error wins if both streams failed.
      pr.standardError = errorGobbler.getString();
      pr.standardOutput = outputGobbler.getString();
    } catch (Exception e)
    {
      // Exec errors, interruption and read errors all surface as this unchecked exception, and the
      // caller gets no ProcessResult.
      throw new FailedToExecuteException(e);
    } finally
    {
      // Always destroys the process, even after a normal exit, and closes both output streams
      // whether or not the readers finished.
      if (p != null)
      {
        p.destroy();
        p = null;
      }
      try
      {
        if (errorGobblerStream != null)
          errorGobblerStream.close();
      } catch (IOException e)
      {
        logger.error("Failed to close stderr for ExternalProcess: " + this, e);
      }
      try
      {
        if (outputGobblerStream != null)
          outputGobblerStream.close();
      } catch (IOException e)
      {
        logger.error("Failed to close stdout for ExternalProcess: " + this, e);
      }
    }

    return pr;
  }

  /**
   * Run an external process and check the result for success. Throw an
   * exception if the process fails.
   *
   * @return The process standard out, if it succeeds
   */
  protected String runProcessAndTestResult(String executable, String[] args,
      String[] envp, File dir) throws ProcessErrorException
  {
    ProcessResult result = runProcess(executable, args, envp, dir);

    // The success test is overridable; by default only exit code 0 counts.
    if (!isSuccessResult(result))
    {
      throw new ProcessErrorException(result);
    }

    return result.getStandardOutput();
  }

  /**
   * Test the result of a process and determine if the process succeeded or not.
   * Override this method to change the default behavior.
   *
   * @param result The result of running the process
   * @return <code>true</code> if the result should be considered "success",
   *         otherwise <code>false</code>
   */
  protected boolean isSuccessResult(ProcessResult result)
  {
    return result.getReturnValue() == 0;
  }

  public static class FailedToExecuteException extends RuntimeException
  {
    public FailedToExecuteException(Exception e)
    {
      super(e);
    }
  }

  // This class destroys a Process if it is not done by the time a specified
  // number of milliseconds have elapsed from the time this class starts
  // running. It is meant to be run on an independent Thread to ensure
  // that it sees the timeout and kills the Process; if a Process does not
  // terminate and no ProcessAssassin sees it through, then it will hang the
  // parent forever.
  private static class ProcessAssassin implements Runnable
  {
    private Process process = null;
    private ProcessObserver observer = null;
    private long timeoutMillis = NO_TIMEOUT;
    private long startTime = -1;
    private boolean processCompleted = false;

    // should only be instantiated by ExternalProcess class
    public ProcessAssassin(Process process, ProcessObserver observer,
        long timeoutMillis)
    {
      if (process == null)
        throw new IllegalArgumentException(
            "Cannot create ProcessAssassin for null Process.");
      this.process = process;
      this.observer = observer;
      this.timeoutMillis = timeoutMillis;
    }

    public void run()
    {
      // Any negative timeout, not only NO_TIMEOUT, disables monitoring.
      if (timeoutMillis < 0)
      {
        if (logger.isDebugEnabled())
          logger.debug("ProcessAssassin for process " + process
              + " has timeout of " + timeoutMillis + " ms; "
              + "negative value means no timeout, i.e., wait forever.");
        return;
      }

      // The clock starts when this thread runs, slightly after exec.
      startTime = System.currentTimeMillis();

      if (logger.isDebugEnabled())
        logger.debug("ProcessAssassin began monitoring process " + process
            + " at " + new Date(startTime) + " with timeout of "
            + timeoutMillis + " ms.");

      try
      {
        while (processCompleted == false)
        {
          // Polls every 100 ms. For example, a 5000 ms timeout destroys the process between about
          // 5001 and 5100 ms after start. A timeout of 0 kills it on the first check after 1 ms.
          if (System.currentTimeMillis() - startTime > timeoutMillis)
          {
            // kill the hung/long-running process
            notifyWillDestroyProcess();
            process.destroy();
            notifyDidDestroyProcess();
            break;
          }
          Thread.sleep(100);
        }
      } catch (InterruptedException e)
      {
      } finally
      {
        if (logger.isDebugEnabled())
          logger.debug("ProcessAssassin done monitoring process " + process
              + " at " + new Date(startTime) + "; this Thread will now exit.");
      }
    }

    private void notifyWillDestroyProcess()
    {
      if (logger.isDebugEnabled())
        logger.debug("ProcessAssassin about to destroy process: " + process);

      if (observer != null)
      {
        if (logger.isDebugEnabled())
          logger.debug("Calling notifyWillDestroyProcess() on: " + observer);
        // Observer failures are caught so a faulty observer cannot prevent the destroy.
        try
        {
          observer.notifyWillDestroyProcess();
        } catch (Throwable t)
        {
          logger.error(observer.getClass().getName()
              + "notifyWillDestroyProcess() got exception", t);
        }
      }
    }

    private void notifyDidDestroyProcess()
    {
      if (logger.isDebugEnabled())
        logger.debug("ProcessAssassin destroyed process: " + process);

      if (observer != null)
      {
        if (logger.isDebugEnabled())
          logger.debug("Calling notifyDidDestroyProcess() on: " + observer);
        try
        {
          observer.notifyDidDestroyProcess();
        } catch (Throwable t)
        {
          logger.error(observer.getClass().getName()
              + ".notifyDidDestroyProcess() got exception", t);
        }
      }
    }

    public void notifyProcessCompleted()
    {
      processCompleted = true;
    }
  }

  // This class reads a stream character by character into a buffer and
  // notifies the observer line by line.
  // This class reads the stream asynchronously from the main Process thread; a
  // new worker thread is required to read each stream separately.
  private class StreamGobbler implements Runnable
  {
    // constants
    protected static final String STD_ERROR = "ERROR";
    protected static final String STD_OUTPUT = "OUTPUT";
    // private instance variables
    private InputStream is = null;
    /**
     * sb keeps the whole stream; notificationBuffer keeps only the text since the last newline.
     */
    private StringBuffer sb = null;
    private StringBuffer notificationBuffer = null;
    private Exception throwable = null;
    private String errorOrOut;
    private ProcessObserver observer;

    public StreamGobbler(InputStream is, ProcessObserver observer,
        String errorOrOut)
    {
      this.is = is;
      this.sb = new StringBuffer();
      this.notificationBuffer = new StringBuffer();
      this.errorOrOut = errorOrOut;
      this.observer = observer;
    }

    private void notifyObserver()
    {
      // notify the observer...
      if (errorOrOut != null)
      {
        // Any tag other than STD_OUTPUT is reported as standard error.
        if (errorOrOut.equals(STD_OUTPUT))
        {
          observer.notifyNewStandardOutput(notificationBuffer.toString());
        } else
        {
          observer.notifyNewStandardError(notificationBuffer.toString());
        }
      }
      // reset the notificationBuffer and continue
      notificationBuffer.setLength(0);
    }

    /*
     * Spin in a loop and read the stream into the StringBuffer.
     */
    public void run()
    {
      int c;

      try
      {
        // Reads byte by byte and each byte becomes one char, so output is not decoded from any
        // charset.
        while ((c = is.read()) != -1)
        {
          sb.append((char) c);
          if (observer != null)
          {
            notificationBuffer.append((char) c);
            // The observer is called only at '\n'; trailing text without a newline stays in sb but
            // is never sent to the observer.
            if ((char) c == '\n')
            {
              notifyObserver();
            }
          }
        }
      } catch (Exception e)
      {
        // run cannot throw checked exceptions, so the failure is kept for getString. Observer
        // exceptions thrown from notifyObserver end up here too.
        throwable = e;
      } finally
      {
        try
        {
          is.close();
        } catch (IOException e)
        {
          logger.error("Caught IOException closing InputStream: " + errorOrOut,
              e);
        }
      }
    }

    /**
     * Get the StringBuffer as a String. This may throw an exception if there is
     * a problem reading the stream.
     * 
     * @return The stream output as a String
     * @throws Exception
     */
    public String getString() throws Exception
    {
      if (throwable != null)
      {
        throw throwable;
      }
      return sb.toString();
    }
  }

}
