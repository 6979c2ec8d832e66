<%@ page contentType="text/html;charset=UTF-8" pageEncoding="UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %>
<%@ taglib prefix="p" uri="/WEB-INF/polly.tld" %>
<c:set var="ctx" value="${pageContext.request.contextPath}"/>
<c:set var="imageUrl"><p:url value="${ctx}/api/img/internal/"/></c:set>
<!DOCTYPE html>
<html lang="${p:defaultString(locale, 'en')}">
<head>
    <meta charset="UTF-8">
    <meta name="viewport" content="width=device-width, initial-scale=1">
    <title>Poll</title>
    <style>
        fieldset { margin-bottom: 1em; }
        label { display: block; margin: .3em 0; }
        .rate label { display: inline-block; margin-right: 1em; }
        img { max-width: 200px; max-height: 200px; vertical-align: middle; }
    </style>
</head>
<body>
<noscript>This poll needs JavaScript.</noscript>
<form id="poll" method="post" accept-charset="UTF-8" action="<p:url value="${ctx}/poll/submit"/>">
    <p id="greeting"></p>
    <div id="questions"></div>
    <input type="hidden" name="result" id="result">
    <p id="message"></p>
    <button type="submit">Send</button>
</form>
<script>
(function () {
    var poll = JSON.parse('${p:escapeJs(pollJson)}');
    var demo = ${p:defaultBoolean(sessionScope.demoMode, false)};
    var imageUrl = '${p:escapeJs(imageUrl)}';
    var readers = [];

    function el(tag, attrs, text) {
        var e = document.createElement(tag);
        for (var name in attrs) {
            e.setAttribute(name, attrs[name]);
        }
        if (text != null) {
            e.textContent = text;
        }
        return e;
    }

    // A labelled radio button or check box; content is a text or an element
    function choice(box, type, name, value, content) {
        var label = el('label'), input = el('input', {type: type, name: name, value: value});
        label.appendChild(input);
        label.appendChild(typeof content === 'string' ? document.createTextNode(' ' + content) : content);
        box.appendChild(label);
        return input;
    }

    function image(option) {
        var span = el('span');
        span.appendChild(el('img', {src: imageUrl + option.imageId, alt: option.text || 'Image ' + option.id}));
        span.appendChild(document.createTextNode(' ' + (option.text || '')));
        return span;
    }

    // Options as radio buttons or check boxes, with an "Other" text where custom
    function choices(q, box, multiple) {
        var type = multiple ? 'checkbox' : 'radio', name = 'q' + q.id, other = null, otherText = null;
        q.options.forEach(function (o) {
            choice(box, type, name, o.id, o.imageId == null ? o.text : image(o));
        });
        if (q.custom) {
            other = choice(box, type, name, '', 'Other: ');
            otherText = el('input', {type: 'text', maxlength: 255});
            other.parentNode.appendChild(otherText);
            otherText.addEventListener('input', function () {
                other.checked = otherText.value !== '';
            });
        }
        return function () {
            var values = [], text = other && other.checked ? otherText.value.trim() : '';
            box.querySelectorAll('input[name="' + name + '"]:checked').forEach(function (input) {
                if (input !== other) {
                    values.push(Number(input.value));
                }
            });
            var answer = {id: q.id};
            if (multiple) {
                answer.value = values;
            } else if (values.length) {
                answer.value = values[0];
            }
            if (text) {
                answer.text = text;
            }
            return values.length || text ? answer : null;
        };
    }

    function select(q, box) {
        var list = el('select', {name: 'q' + q.id});
        list.appendChild(el('option', {value: ''}, '\u2014'));
        q.options.forEach(function (o) {
            list.appendChild(el('option', {value: o.id}, o.text));
        });
        box.appendChild(list);
        return function () {
            return list.value ? {id: q.id, value: Number(list.value)} : null;
        };
    }

    // Every value from the lower bound to the upper one; the bounds show their aliases
    function rate(q, box) {
        var low = q.options[0], high = q.options[1];
        if (low.value > high.value) {
            low = q.options[1];
            high = q.options[0];
        }
        box.className = 'rate';
        for (var v = low.value; v <= high.value; v++) {
            var alias = v === low.value ? low.text : v === high.value ? high.text : null;
            choice(box, 'radio', 'q' + q.id, v, alias ? v + ' (' + alias + ')' : String(v));
        }
        return function () {
            var input = box.querySelector('input:checked');
            return input ? {id: q.id, value: Number(input.value)} : null;
        };
    }

    function text(q, box) {
        var area = el('textarea', {name: 'q' + q.id, rows: 3, cols: 50, maxlength: 255});
        box.appendChild(area);
        return function () {
            return area.value.trim() ? {id: q.id, text: area.value.trim()} : null;
        };
    }

    var builders = {
        RADIO: function (q, box) { return choices(q, box, false); },
        CHECK: function (q, box) { return choices(q, box, true); },
        IMAGE_RADIO: function (q, box) { return choices(q, box, false); },
        IMAGE_CHECK: function (q, box) { return choices(q, box, true); },
        SELECT: select,
        RATE: rate,
        TEXT: text
    };

    document.getElementById('greeting').textContent = poll.greeting || '';
    poll.questions.forEach(function (q) {
        var box = el('fieldset');
        box.appendChild(el('legend', {}, q.id + '. ' + q.text + (q.required ? ' *' : '')));
        q.options = q.options || [];
        readers.push({question: q, read: builders[q.type](q, box)});
        document.getElementById('questions').appendChild(box);
    });

    document.getElementById('poll').addEventListener('submit', function (event) {
        var answers = [], missing = [], message = document.getElementById('message');
        readers.forEach(function (reader) {
            var answer = reader.read();
            if (answer) {
                answers.push(answer);
            } else if (reader.question.required) {
                missing.push(reader.question.id);
            }
        });
        if (missing.length) {
            event.preventDefault();
            message.textContent = 'Please answer the questions marked * (' + missing.join(', ') + ').';
        } else if (demo) {
            event.preventDefault();
            message.textContent = 'Demo mode: the answers are not sent.';
        } else {
            document.getElementById('result').value = JSON.stringify(answers);
        }
    });
})();
</script>
</body>
</html>
