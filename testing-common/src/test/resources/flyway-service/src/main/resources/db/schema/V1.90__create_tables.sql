CREATE TABLE dataset (id BIGINT PRIMARY KEY, title VARCHAR(255));
CREATE TABLE category (id BIGINT PRIMARY KEY, name VARCHAR(255));
CREATE TABLE dataset_category (id BIGINT PRIMARY KEY, dataset_id BIGINT, category_id BIGINT);
