/*
 * JSP tag that prints its value attribute, prefixed with the proxy string stored in the HTTP
 * session when one is set. The session is reached through Spring's thread-bound request
 * attributes, so outside a Spring-handled request the value is printed unchanged.
 */
package org.cyberix.polly.jsp;

import java.io.IOException;

import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.cyberix.polly.session.SessionAttrs;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class ProxyUrlTag extends TagSupport {
    
    protected String value;
    
    @Override
    public int doStartTag() throws JspException {
        String url = value;
        
        final ServletRequestAttributes attrs = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attrs != null) {
            // getSession() with no argument creates a session if the request has none.
            final HttpSession session = attrs.getRequest().getSession();
            String proxy = SessionAttrs.PROXY.getNullable(session);
            if (proxy != null) {
                // Plain concatenation with no separator added: proxy "/p" and value "/poll" print
                // "/p/poll".
                url = proxy + url;
            }
        }
        
        try {
            pageContext.getOut().print(url);
        } catch (IOException e) {
            throw new JspException(e);
        }
        
        // Printing happens before delegating, so the output appears even though the body handling
        // is left to the superclass.
        return super.doStartTag();
    }
    
    public void setValue(String value) {
        this.value = value;
    }
    
}
