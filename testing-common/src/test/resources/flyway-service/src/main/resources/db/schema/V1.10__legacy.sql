-- vor 1.90: wird von den Prüfungen nicht gelesen
CREATE TABLE legacy.dataset (id BIGINT PRIMARY KEY);
