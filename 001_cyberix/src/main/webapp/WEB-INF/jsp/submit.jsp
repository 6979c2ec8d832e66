<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="p" uri="/WEB-INF/polly.tld" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<!DOCTYPE html>
<html lang="${p:defaultString(sessionScope.locale, 'en')}">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1">
    <title>Poll</title>
</head>
<body>
<c:choose>
    <c:when test="${status == 'success'}">
        <p>Thank you! Your answers have been saved.</p>
    </c:when>
    <c:when test="${status == 'completed'}">
        <p>You have already answered this poll.</p>
    </c:when>
    <c:when test="${status == 'retry'}">
        <p>The poll has changed while you were answering it. Please answer it again.</p>
        <p><a href="<p:url value="${ctx}/poll/index"/>">Back to the poll</a></p>
    </c:when>
</c:choose>
<c:if test="${status == 'success' || status == 'completed'}">
    <p><a href="<p:url value="${ctx}/poll/redirect"/>">Continue</a></p>
</c:if>
</body>
</html>
