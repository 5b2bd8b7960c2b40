/*
 * Holds five text values for one notification log entry, each behind a plain getter and setter
 * with no validation; all of them start as null.
 */
package ltd.pvt.mungiengineers.monish.com.chieseltestreport.Model;

public class ToolGetNotificationLog {
    public String getAppName() {
        return AppName;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    private String AppName;

    /**
     * SendDateTime is kept as text, so ordering entries by it depends on the string format that
     * was supplied.
     */
    public String getSendDateTime() {
        return SendDateTime;
    }

    public void setSendDateTime(String sendDateTime) {
        SendDateTime = sendDateTime;
    }

    private String SendDateTime;

    public String getSentToEmpCode() {
        return SentToEmpCode;
    }

    public void setSentToEmpCode(String sentToEmpCode) {
        SentToEmpCode = sentToEmpCode;
    }

    private String SentToEmpCode;

    public String getSentToEmpName() {
        return SentToEmpName;
    }

    public void setSentToEmpName(String sentToEmpName) {
        SentToEmpName = sentToEmpName;
    }

    private String SentToEmpName;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    private String Message;
}
