-- Schema described by the jOOQ classes in 001_cyberix (org.cyberix.poll.generated).
-- Rows of a poll's images and statistics go with the poll; chunks go with their image link,
-- option and text answers with their session.

CREATE TABLE polls (
    id         INT          NOT NULL AUTO_INCREMENT,
    name       VARCHAR(255) NOT NULL,
    domain     VARCHAR(255) NOT NULL,
    lang       VARCHAR(5)   NOT NULL,
    category   VARCHAR(10)  NOT NULL,
    questions  LONGTEXT     NOT NULL,
    greeting   VARCHAR(512) NOT NULL,
    updated    TIMESTAMP(6) NOT NULL DEFAULT CURRENT_TIMESTAMP(6),
    PRIMARY KEY (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE properties (
    name   VARCHAR(32) NOT NULL,
    value  VARCHAR(64) NOT NULL,
    PRIMARY KEY (name)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE image_links (
    id          INT          NOT NULL AUTO_INCREMENT,
    poll_id     INT          NOT NULL,
    mime_type   VARCHAR(64)  NOT NULL,
    size        BIGINT       NOT NULL,
    chunk_size  INT          NOT NULL,
    updated     TIMESTAMP(6) NOT NULL DEFAULT CURRENT_TIMESTAMP(6),
    PRIMARY KEY (id),
    FOREIGN KEY (poll_id) REFERENCES polls (id) ON DELETE CASCADE
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE image_chunks (
    id        INT        NOT NULL AUTO_INCREMENT,
    image_id  INT        NOT NULL,
    content   MEDIUMBLOB NOT NULL,
    PRIMARY KEY (id),
    FOREIGN KEY (image_id) REFERENCES image_links (id) ON DELETE CASCADE
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE stat_session (
    id         INT          NOT NULL AUTO_INCREMENT,
    user       VARCHAR(64)  NOT NULL,
    poll_id    INT          NOT NULL,
    timestamp  TIMESTAMP(6) NOT NULL DEFAULT CURRENT_TIMESTAMP(6),
    PRIMARY KEY (id),
    FOREIGN KEY (poll_id) REFERENCES polls (id) ON DELETE CASCADE
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE stat_option (
    id           INT NOT NULL AUTO_INCREMENT,
    session_id   INT NOT NULL,
    poll_id      INT NOT NULL,
    question_id  INT NOT NULL,
    option_id    INT NOT NULL,
    PRIMARY KEY (id),
    FOREIGN KEY (session_id) REFERENCES stat_session (id) ON DELETE CASCADE,
    FOREIGN KEY (poll_id) REFERENCES polls (id) ON DELETE CASCADE
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE stat_text (
    id           INT          NOT NULL AUTO_INCREMENT,
    session_id   INT          NOT NULL,
    poll_id      INT          NOT NULL,
    question_id  INT          NOT NULL,
    text         VARCHAR(255) NOT NULL,
    PRIMARY KEY (id),
    FOREIGN KEY (session_id) REFERENCES stat_session (id) ON DELETE CASCADE,
    FOREIGN KEY (poll_id) REFERENCES polls (id) ON DELETE CASCADE
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE stat_count (
    poll_id      INT NOT NULL,
    question_id  INT NOT NULL,
    count        INT NOT NULL,
    PRIMARY KEY (poll_id, question_id),
    FOREIGN KEY (poll_id) REFERENCES polls (id) ON DELETE CASCADE
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;
