/*
 * Holds an hours:minutes:seconds:frames timecode counted at a fixed 30 frames per second, with an
 * optional drop-frame mode. The add methods carry upward from frames to seconds to minutes to
 * hours, and each saves a copy of the timecode before it changes anything. Only the public entry
 * points, in drop-frame mode, then skip two frame numbers for each minute boundary crossed that is
 * not a multiple of ten. Validation rejects out-of-range components and drop-frame labels that
 * cannot exist. The five-argument constructor throws on invalid input, but the copy and
 * no-argument constructors do not validate.
 */
package com.apple.jingle.leghorn.scc;

public class SMPTETimeCode implements Comparable {
    private long framesComponent;

    public long getFramesComponent() {
        return framesComponent;
    }

    private void setFramesComponent(long framesComponent) {
        this.framesComponent = framesComponent;
    }

    private long hoursComponent;

    public long getHoursComponent() {
        return hoursComponent;
    }

    private void setHoursComponent(long hoursComponent) {
        this.hoursComponent = hoursComponent;
    }

    /**
     * Selects the ';' separator in toString, and turns on both the drop-frame adjustment after
     * additions and the drop-frame check in validation.
     */
    private boolean isDropFrame;

    public boolean isDropFrame() {
        return isDropFrame;
    }

    private void setDropFrame(boolean isDropFrame) {
        this.isDropFrame = isDropFrame;
    }

    private long minutesComponent;

    public long getMinutesComponent() {
        return minutesComponent;
    }

    private void setMinutesComponent(long minutesComponent) {
        this.minutesComponent = minutesComponent;
    }

    private long secondsComponent;

    public long getSecondsComponent() {
        return secondsComponent;
    }

    private void setSecondsComponent(long secondsComponent) {
        this.secondsComponent = secondsComponent;
    }

    /**
     * Any other type, null included, fails the instanceof test and raises
     * IllegalArgumentException. The drop-frame flag is not compared.
     */
    public int compareTo(Object o) {
        if(!(o instanceof SMPTETimeCode))
            throw new IllegalArgumentException("Cannot pass non-SMTPETimeCode to SMPTETimeCode.compare!");
        SMPTETimeCode t = (SMPTETimeCode)o;

        // Components are compared from hours down to frames. A larger component in this object
        // yields -1, so comparing 01:00:00:00 with 00:59:59:29 returns -1.
        if(this.hoursComponent != t.hoursComponent)
            return (t.hoursComponent < this.hoursComponent ? -1 : 1);
        else if(this.minutesComponent != t.minutesComponent)
            return (t.minutesComponent < this.minutesComponent ? -1 : 1);
        else if(this.secondsComponent != t.secondsComponent)
            return (t.secondsComponent < this.secondsComponent ? -1 : 1);
        else if(this.framesComponent != t.framesComponent)
            return (t.framesComponent < this.framesComponent ? -1 : 1);
        else
            return 0;
    }

    /**
     * Left-pads with zeros up to the requested width and leaves longer strings unchanged, so 5
     * gives "05" and 123 stays "123".
     */
    private String padDigits(long l, int digits) {
        String str = Long.toString(l);

        while(str.length() < digits )
            str = "0" + str;

        return str;
    }

    public String toString() {
        // For example, 1 hour, 2 minutes, 3 seconds, 4 frames in drop-frame mode prints
        // "01:02:03;04".
        String dropFrameChar = (isDropFrame()) ? ";" : ":";
        return padDigits(hoursComponent, 2) + ":" + padDigits(minutesComponent, 2) + ":" + padDigits(secondsComponent, 2) + dropFrameChar + padDigits(framesComponent, 2);
    }

    /**
     * Each public adder passes true, while every nested carry passes false. The drop-frame
     * adjustment therefore runs once, over the whole minute span of the outermost call.
     */
    public void addFrames(long frames ) { addFrames(frames,true); }
    public void addMinutes(long mins) { addMinutes(mins, true); }
    public void addSeconds(long secs) { addSeconds(secs, true); }
    public void addHours( long hours ) { addHours(hours, true); }

    private void addFrames(long frames, boolean dropFrameSensitive) {
        // The snapshot marks the starting minute, so a later adjustment knows which minute
        // boundaries this addition crossed.
        SMPTETimeCode savedTC = new SMPTETimeCode(this);
        // Whole seconds are split off first. Adding 75 frames adds 2 seconds, then 15 frames to
        // the current frame count.
        long seconds = frames/30;
        long newFrames = frames%30;
        if(seconds != 0)
            addSeconds(seconds,false);
        newFrames = getFramesComponent() + newFrames;
        // The remainder plus the current frame can reach 30 at most once, so a single wrap and one
        // extra second are enough. For example, 29 plus 15 becomes frame 14 and one more second.
        if(newFrames >= 30) {
            newFrames -= 30;
            addSeconds(1, false);
        }
        setFramesComponent(newFrames);
        if( dropFrameSensitive && isDropFrame() ) {
            makeDropFrameAdjustment(savedTC);
        }
    }

    private void addSeconds(long seconds, boolean dropFrameSensitive) {
        SMPTETimeCode savedTC = new SMPTETimeCode(this);
        long minutes = seconds/60;
        long newSeconds = seconds % 60;
        // Called even when minutes is zero, which just carries nothing through to addHours.
        addMinutes(minutes,false);
        newSeconds = getSecondsComponent() + newSeconds;
        if(newSeconds >= 60) {
            newSeconds -= 60;
            addMinutes(1, false);
        }
        setSecondsComponent(newSeconds);
        if(dropFrameSensitive && isDropFrame()) {
            makeDropFrameAdjustment(savedTC);
        }
    }

    private void addMinutes(long minutes, boolean dropFrameSensitive) {
        SMPTETimeCode savedTC = new SMPTETimeCode(this);
        // The same split-then-carry pattern as for frames, at base 60. Adding 125 minutes adds 2
        // hours, then 5 minutes with a possible one-hour carry.
        long hours = minutes/60;
        long newMinutes = minutes%60;
        addHours(hours, false);
        newMinutes = getMinutesComponent() + newMinutes;
        if(newMinutes >= 60) {
            newMinutes -= 60;
            addHours(1, false);
        }
        setMinutesComponent(newMinutes);
        if(dropFrameSensitive && isDropFrame()) {
            makeDropFrameAdjustment(savedTC);
        }
    }

    private void addHours(long hours, boolean dropFrameSensitive) {
        SMPTETimeCode savedTC = new SMPTETimeCode(this);
        setHoursComponent( getHoursComponent() + hours );
        if(isDropFrame() && dropFrameSensitive)
            makeDropFrameAdjustment(savedTC);
    }

    // Skips two frames for every minute passed that is not a multiple of ten
    private void makeDropFrameAdjustment(SMPTETimeCode prevTC) {
        // Hours are folded into one running minute count, so boundaries crossed across hour
        // changes are counted as well.
        long prevMinutesAmount = prevTC.getMinutesComponent() + prevTC.getHoursComponent()*60;
        long currMinutesAmount = getMinutesComponent() + getHoursComponent()*60;

        // Each extra addFrames call is itself drop-frame sensitive, so skipped frames that cross
        // another minute trigger a further adjustment. For example, adding 1 frame to 00:00:59;29
        // first gives 00:01:00;00. Minute 1 is not a multiple of ten, so 2 frames are added,
        // giving 00:01:00;02.
        for(long minuteMarker = prevMinutesAmount + 1; minuteMarker <= currMinutesAmount; ++minuteMarker)
            if(minuteMarker%10 != 0)
                addFrames(2,true);
    }

    /**
     * Leaves every component at zero and drop-frame off, without validation.
     */
    public SMPTETimeCode() { }

    public ValidationInformation getValidationInformation() {
        ValidationInformation vi = null;

        // Checks run in order and the first failure wins. In drop-frame mode, frames 0 and 1 at
        // second 0 of a minute that is not a multiple of ten are reported as nonexistent.
        if(hoursComponent < 0)
            vi = new ValidationInformation(false, "Hours component is less than zero");
        else if(minutesComponent < 0)
            vi = new ValidationInformation(false, "Minutes component is less than zero");
        else if(minutesComponent > 59)
            vi = new ValidationInformation(false, "Minutes component is greater than 59");
        else if(secondsComponent < 0)
            vi = new ValidationInformation(false, "Seconds component is less than zero");
        else if(secondsComponent > 59)
            vi = new ValidationInformation(false, "Seconds component is greater than 59");
        else if(isDropFrame && minutesComponent % 10 != 0 && secondsComponent == 0 && (framesComponent == 0 || framesComponent == 1) )
            vi = new ValidationInformation(false, "Timecode " + this + " doesn't exist in drop frame" );
        else
            vi = new ValidationInformation(true, null);
        
        return vi;
    }

    /**
     * Turns a failed check into an IllegalStateException that carries the failure reason.
     */
    private void validate() throws IllegalStateException {
        ValidationInformation vi = getValidationInformation();
        if(!vi.isValid())
            throw new IllegalStateException("SMTPE Timecode Validation Failed: " + vi.getFailureReason());
    }

    public SMPTETimeCode(long hours, long mins, long secs, long frames, boolean df) {
        setHoursComponent(hours);
        setMinutesComponent(mins);
        setSecondsComponent(secs);
        setFramesComponent(frames);
        // Drop-frame must be set before validate, because the drop-frame check reads it.
        setDropFrame(df);
        validate();
    }

    /**
     * Copies all five fields as they are, with no validation. The add methods rely on this for
     * their snapshots.
     */
    public SMPTETimeCode( SMPTETimeCode other ) {
        setHoursComponent(other.getHoursComponent());
        setMinutesComponent(other.getMinutesComponent());
        setSecondsComponent(other.getSecondsComponent());
        setDropFrame(other.isDropFrame());
        setFramesComponent(other.getFramesComponent());
    }
    
    /**
     * The failure reason is null when the result is valid.
     */
    public static class ValidationInformation {
        private boolean isValid;
        private String failureReason;

        public ValidationInformation(boolean isValid, String failureReason) {
            this.isValid = isValid;
            this.failureReason = failureReason;
        }

        public boolean isValid() {
            return isValid;
        }

        public String getFailureReason() {
            return failureReason;
        }
    }
}
