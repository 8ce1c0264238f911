/*
 * Copies the event type, message and status code from a CJSEventWrapper into public fields;
 * InputLabel and InputLabel2 stay null until a caller sets them.
 */
package com.quarirex.telsatix.connectedjobsite.data;

import com.quarirex.telsatix.connectedjobsite.network.CJSEvent;
import com.quarirex.telsatix.connectedjobsite.network.CJSEventWrapper;

public class RestResult
{
   public CJSEvent EventType;
   public String   InputLabel;
   public String   InputLabel2;
   public String   ErrorText;
   public int      StatusCode;

   public RestResult(CJSEventWrapper cjsEvent){
      EventType   = cjsEvent.eventType;
      ErrorText   = cjsEvent.message;
      StatusCode  = cjsEvent.statusCode;
   }
}
