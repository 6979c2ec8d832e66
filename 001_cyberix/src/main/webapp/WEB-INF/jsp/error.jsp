<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="p" uri="/WEB-INF/polly.tld" %>
<!DOCTYPE html>
<html lang="${p:defaultString(sessionScope.locale, 'en')}">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1">
    <title>Error</title>
</head>
<body>
<p>Sorry, something went wrong.</p>
<p>Error code ${errorCode.code} (${errorCode.name()})</p>
<c:if test="${not empty errorMessage}">
    <p><c:out value="${errorMessage}"/></p>
</c:if>
</body>
</html>
